// Adapter: renamed name hiltcomponent.GeneratedComponentManager -> served dagger.hilt.internal.GeneratedComponentManager.
package hiltcomponent;

public interface GeneratedComponentManager extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
