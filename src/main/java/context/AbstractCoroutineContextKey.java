package context;

import m6.Function1;

import n6.Intrinsics;

public abstract class AbstractCoroutineContextKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.ElementKey<E> {
    private final Function1<CoroutineContext.Element, E> safeCast;
    private final CoroutineContext.ElementKey<?> topmostKey;

    public final boolean isSubKey(CoroutineContext.ElementKey<?> key) {
        Intrinsics.e(key, "key");
        return key == this || topmostKey == key;
    }

    public final E tryCast(CoroutineContext.Element element) {
        Intrinsics.e(element, "element");
        return safeCast.k(element);
    }

    public AbstractCoroutineContextKey(CoroutineContext.ElementKey<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
        Intrinsics.e(baseKey, "baseKey");
        Intrinsics.e(safeCast, "safeCast");
        this.safeCast = (Function1<CoroutineContext.Element, E>) safeCast;
        this.topmostKey = baseKey instanceof AbstractCoroutineContextKey ? ((AbstractCoroutineContextKey<?, ?>) baseKey).topmostKey : baseKey;
    }
}
