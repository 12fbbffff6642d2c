// Stand-in for the maker's reactive.core library, which no registry serves: only the members this app
// calls. It is RxJava 2's Consumer under the maker's name, so it can be handed to Observable.subscribe.
package reactive.core.functions;

import io.reactivex.functions.Consumer;

/**
 * Receives one value.
 */
public interface ValueConsumer<T> extends Consumer<T> {
    @Override
    void accept(T t) throws Exception;
}
