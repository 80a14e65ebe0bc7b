// Adapter: renamed name components.GeneratedComponentManager -> served dagger.hilt.internal.GeneratedComponentManager.
package components;

public interface GeneratedComponentManager extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
