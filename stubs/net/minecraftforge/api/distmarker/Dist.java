package net.minecraftforge.api.distmarker;

/**
 * Stand-in of Forge: the side the game runs as.
 */
public enum Dist {
    CLIENT,
    DEDICATED_SERVER
}
