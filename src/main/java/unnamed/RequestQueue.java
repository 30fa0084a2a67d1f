package unnamed;

import java.util.LinkedHashSet;

public final class RequestQueue {
    public final fa0 owner;
    public final c52 dispatcher;
    public final LinkedHashSet listeners;
    public final LinkedHashSet queued;

    public RequestQueue(fa0 owner) {
        this.owner = owner;
        this.dispatcher = new c52();
        new LinkedHashSet<>();
        this.listeners = new LinkedHashSet<>();
        this.queued = new LinkedHashSet<>();
    }

    public final void register(b52 entry) {
        // Set.add returns false for an entry already queued, so a duplicate is never dispatched a
        // second time.
        if (this.queued.add(entry)) {
            // Entries registered without a priority reach the dispatcher with -1.
            this.dispatcher.a(this, entry, -1);
        }
    }

    public final void registerWithPriority(n72 entry, int priority) {
        // Only priorities 0 and 1 are accepted.
        if (priority != 1 && priority != 0) {
            ErrorReporter.failArgument(ProtoEncoder.concat(priority, "Unsupported priority value: "));
            // A rejected priority is only logged; the entry is not queued.
            return;
        }
        boolean added = this.queued.add(entry);
        c52 dispatcher = this.dispatcher;
        if (added) {
            dispatcher.a(this, entry, priority);
        }
    }

    public final void activate(b52 entry, y42 listener) {
        c52 dispatcher = this.dispatcher;
        // Only acts while g is 0; setting g to -1 below makes a second call do nothing.
        if (dispatcher.g == 0) {
            o72 current = dispatcher.c(-1);
            dispatcher.f = current;
            dispatcher.g = -1;
            dispatcher.h = entry;
            // With a null listener the dispatcher state still changes, but nobody is notified.
            if (listener != null) {
                if (current != null) {
                    current.d.d(new uh(listener));
                }
                dispatcher.a.j(null, new e52(listener));
            }
        }
    }
}
