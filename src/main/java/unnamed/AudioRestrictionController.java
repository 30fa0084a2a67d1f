/*
 * Sets up a coroutine scope for audio-restriction work and answers which audio restriction level
 * is currently in force. The constructor joins three parts into one scope: a dispatcher that runs
 * on the given executor, the thread config's context and a logger name. It also creates an empty
 * restriction map, a copy-on-write listener list and a lock object. Last, it registers a task
 * bound to this controller with the scope registry. currentRestriction searches the map's values
 * using the Camera2 audio restriction constants.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AudioRestrictionController
{
    public final TaskScope scope;
    public final ContextHolder stateFlow;
    public final Object lock;
    public final LinkedHashMap restrictions;
    public final CopyOnWriteArrayList listeners;

    public AudioRestrictionController(ThreadConfig threadConfig, ScopeRegistry scopeRegistry, TaskExecutor executor) {
        threadConfig.getClass();
        scopeRegistry.getClass();
        executor.getClass();
        String loggerTag = "CXCP-AudioRestrictionControllerImpl";
        ExecutorDispatcher executorDispatcher = new ExecutorDispatcher(executor);
        ContextName contextName = new ContextName(loggerTag);
        // The dispatcher comes first and the thread config's context is then combined with the
        // logger name, so all three end up in the one context the scope is built from.
        this.scope = Scopes.create(ContextCombiner.combine(executorDispatcher, ContextCombiner.combine(threadConfig.context, contextName)));
        this.stateFlow = new ContextHolder((byte) 13);
        this.lock = new Object();
        this.restrictions = new LinkedHashMap();
        this.listeners = new CopyOnWriteArrayList<>();
        // This runs after every field is assigned, so the registered task is handed a fully built
        // controller.
        scopeRegistry.register(ScopeKind.SCOPE, new ControllerTask(this, (byte) 2));
    }

    // Returns the strongest restriction level present, or null if none is.
    public final AudioRestriction currentRestriction() {
        // Levels are tried from most to least restrictive: VIBRATION_SOUND, then VIBRATION, then
        // NONE. The first one found is returned. For example, a map holding NONE and VIBRATION
        // yields VIBRATION.
        AudioRestriction level = new AudioRestriction(CameraDevice.AUDIO_RESTRICTION_VIBRATION_SOUND);
        boolean isVeryRestricted = restrictions.containsValue(level);
        if (!isVeryRestricted) {
            synchronized (this.lock) {

            }
            level = new AudioRestriction(CameraDevice.AUDIO_RESTRICTION_VIBRATION);

            boolean isRestricted = restrictions.containsValue(level);
            if (!isRestricted) {
                synchronized (this.lock) {

                }
                level = new AudioRestriction(CameraDevice.AUDIO_RESTRICTION_NONE);

                boolean notRestricted = restrictions.containsValue(level);
                if (!notRestricted) {
                    // None of the three levels is present, which includes an empty map, so the
                    // result is null.
                    level = null;
                    synchronized(this.lock) {

                    }
                }
            }
        }
        return level;
    }
}
