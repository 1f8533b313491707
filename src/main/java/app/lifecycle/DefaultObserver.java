package app.lifecycle;

/**
 * 不含任何成员的 {@link ObserverFactory} 实现。
 *
 */
public final class DefaultObserver implements ObserverFactory {

}
