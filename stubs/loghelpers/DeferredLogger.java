// Adapter: renamed name loghelpers.DeferredLogger of SLF4J's SubstituteLogger (served: org.slf4j:slf4j-api).
package loghelpers;

import java.util.Queue;

import org.slf4j.event.SubstituteLoggingEvent;
import org.slf4j.helpers.SubstituteLogger;

public final class DeferredLogger extends SubstituteLogger implements logging.NamedLogger {
    public DeferredLogger(String name, Queue<SubstituteLoggingEvent> eventQueue, boolean createdPostInitialization) {
        super(name, eventQueue, createdPostInitialization);
    }
}
