/*
 * Only wraps one SearchRepository, exposed through the read-only repository property.
 */
package app.search

import searchdata.SearchRepository

class SearchRepositoryHolder constructor(val repository: SearchRepository)
