package net.minecraft.client.renderer.texture;

/** Stand-in of the host (Minecraft 1.20.1): packed overlay coordinates (hurt flash, white flash). */
public class OverlayTexture {
    /** No flash: u 0 (not white), v 10 (not hurt), packed as v << 16 | u. */
    public static final int f_118083_ = 10 << 16;
}
