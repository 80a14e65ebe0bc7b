// Adapter: renamed name hiltcomponents.ComponentProvider -> served dagger.hilt.internal.GeneratedComponentManager.
package hiltcomponents;

public interface ComponentProvider extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
