package net.minecraftforge.eventbus.api;

/**
 * Stand-in of Forge: the base of every event posted on a bus.
 */
public class Event {
}
