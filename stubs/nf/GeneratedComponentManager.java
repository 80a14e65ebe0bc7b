// Adapter: renamed name nf.GeneratedComponentManager -> served dagger.hilt.internal.GeneratedComponentManager.
package nf;

public interface GeneratedComponentManager extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
