/*
 * Decodes one pigeon call whose message is a List of arguments and replies exactly once. Indexes 0
 * and 1 register a strategy under the identifier Dart sent and reply a wrapped null. Index 2 casts
 * the first argument to a ResolutionStrategy and replies one of its fields, and any index above 2
 * takes the default branch, as 3 does.
 */
package unnamed;

import java.util.List;

/** Handles one ResolutionStrategy pigeon channel; index 0 to 3 picks the method. */
public final class ResolutionHandler implements MessageHandler {
    public final ResolutionStrategyApi api;
    public final byte index;

    public ResolutionHandler(ResolutionStrategyApi api, byte index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public void onMessage(Object message, Reply reply) {
        List args = (List) message;
        List wrapped;
        try {
            switch (index) {
                case 0:
                    api.defaultConstructor(((Number) args.get(0)).longValue(), args.get(1), args.get(2));
                    wrapped = ReplyLists.wrap(null);
                    break;
                case 1:
                    api.highestAvailableStrategy(((Number) args.get(0)).longValue());
                    wrapped = ReplyLists.wrap(null);
                    break;
                case 2:
                    wrapped = ReplyLists.wrap(api.getBoundSize((ResolutionStrategy) args.get(0)));
                    break;
                default:
                    wrapped = ReplyLists.wrap(api.getFallbackRule((ResolutionStrategy) args.get(0)));
            }
        } catch (Throwable e) {
            // Any Throwable, such as a duplicate identifier, a bad cast or a short list, becomes
            // an error reply instead of escaping.
            wrapped = ApiError.wrapError(e);
        }
        reply.reply(wrapped);
    }
}
