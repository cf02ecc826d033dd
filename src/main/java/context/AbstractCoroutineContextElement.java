package context;

import m6.Function2;

import n6.Intrinsics;

/**
 * Base class for default implementation of {@link Element}.
 */
public abstract class AbstractCoroutineContextElement implements CoroutineContext.Element {

    private final CoroutineContext.ElementKey<?> key;

    /**
     * Creates the element with the given [key].
     */
    public AbstractCoroutineContextElement(CoroutineContext.ElementKey<?> key) {
        Intrinsics.e(key, "key");
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.ElementHelpers.fold(this, initial, operation);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.ElementKey<E> key) {
        return CoroutineContext.Element.ElementHelpers.get(this, key);
    }

    @Override
    public CoroutineContext.ElementKey<?> getKey() {
        return key;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.ElementHelpers.plus(this, context);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.ElementKey<?> key) {
        return CoroutineContext.Element.ElementHelpers.minusKey(this, key);
    }
}
