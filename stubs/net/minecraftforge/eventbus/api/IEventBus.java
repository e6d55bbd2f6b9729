package net.minecraftforge.eventbus.api;

/**
 * Stand-in of Forge: an event bus. register takes a class (its static @SubscribeEvent methods) or
 * an object (its instance ones); post calls every listener whose one parameter accepts the event.
 */
public interface IEventBus {
    void register(Object target);

    boolean post(Event event);
}
