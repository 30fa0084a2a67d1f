package unnamed;

import java.util.LinkedHashSet;

public final class RequestQueue {
    public final OnBackCompletedFallback onBackCompletedFallback;
    public final NavigationEventProcessor sharedProcessor;
    public final LinkedHashSet listeners;
    public final LinkedHashSet queued;

    public RequestQueue(OnBackCompletedFallback onBackCompletedFallback) {
        this.onBackCompletedFallback = onBackCompletedFallback;
        this.sharedProcessor = new NavigationEventProcessor();
        new LinkedHashSet<>();
        this.listeners = new LinkedHashSet<>();
        this.queued = new LinkedHashSet<>();
    }

    public final void register(NavigationEventInput entry) {
        // Set.add returns false for an entry already queued, so a duplicate is never dispatched a
        // second time.
        if (this.queued.add(entry)) {
            // Entries registered without a priority reach the processor with -1.
            this.sharedProcessor.addInput(this, entry, -1);
        }
    }

    public final void registerWithPriority(OnBackInvokedInput entry, int priority) {
        // Only priorities 0 and 1 are accepted.
        if (priority != 1 && priority != 0) {
            ErrorReporter.failArgument(ProtoEncoder.concat(priority, "Unsupported priority value: "));
            // A rejected priority throws IllegalArgumentException; the entry is not queued.
            return;
        }
        boolean added = this.queued.add(entry);
        NavigationEventProcessor processor = this.sharedProcessor;
        if (added) {
            processor.addInput(this, entry, priority);
        }
    }

    public final void activate(NavigationEventInput entry, NavigationEvent event) {
        NavigationEventProcessor processor = this.sharedProcessor;
        // Only acts while inProgressDirection is 0; setting it to -1 below makes a second call do nothing.
        if (processor.inProgressDirection == 0) {
            NavigationEventHandler current = processor.resolveEnabledHandler(-1);
            processor.inProgressHandler = current;
            processor.inProgressDirection = -1;
            processor.inProgressInput = entry;
            // With a null event the processor state still changes, but nobody is notified.
            if (event != null) {
                if (current != null) {
                    current.onBackPressedCallback.handleOnBackStarted(new BackEventCompat(event));
                }
                processor.transitionState.updateState(null, new InProgress(event));
            }
        }
    }
}
