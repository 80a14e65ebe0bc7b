// Stand-in for the interface that the copied storage/StorageInitializer implements (kotlin-reflect storage copy); it
// declares no members.
package storage

interface Initializer
