/*
 * Provides a coroutine context element whose identity is the key given at construction, with fold,
 * get, plus and minusKey forwarded to Kotlin's default Element implementations.
 */
package context;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base class for default implementation of {@link Element}.
 */
public abstract class AbstractCoroutineContextElement implements CoroutineContext.Element {

    /**
     * Returned by getKey and compared by the default get and minusKey, so elements sharing a key
     * replace one another when contexts are combined.
     */
    private final CoroutineContext.Key<?> key;

    /**
     * Creates the element with the given [key].
     */
    public AbstractCoroutineContextElement(CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // Default behaviour for a single element: the operation is applied once, to initial and
        // this.
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return key;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }
}
