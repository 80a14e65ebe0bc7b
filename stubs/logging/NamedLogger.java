// Adapter: renamed name logging.NamedLogger of SLF4J's Logger (served: org.slf4j:slf4j-api).
package logging;

public interface NamedLogger extends org.slf4j.Logger {
}
