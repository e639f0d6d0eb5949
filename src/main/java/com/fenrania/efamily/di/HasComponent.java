package com.fenrania.efamily.di;

/**
 * Interface representing any class that holds a component.
 *
 * @param <C> Component.
 */
public interface HasComponent<C> {
    /**
     * Typed by C, so callers get the component without casting.
     */
    C getComponent();
}
