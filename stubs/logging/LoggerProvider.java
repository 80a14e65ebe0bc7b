// Adapter: renamed name logging.LoggerProvider of SLF4J's ILoggerFactory (served: org.slf4j:slf4j-api).
package logging;

public interface LoggerProvider extends org.slf4j.ILoggerFactory {
    @Override
    NamedLogger getLogger(String name);
}
