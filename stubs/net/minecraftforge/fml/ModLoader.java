/*
 * Forge loads every mod of every mod file through an annotation scan and a staged lifecycle with
 * common and client setup events; this stub loads one mod and posts none of those setup events.
 */
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Stand-in of Forge's loader, the host's start. It reads the mod id from META-INF/mods.toml on the
 * classpath, finds the @Mod class of that id among the classes beside it, builds it with a MOD bus
 * at hand, registers the mod's @EventBusSubscriber classes for the side on the MOD or FORGE bus,
 * then posts the registry events (blocks, entity types, items, creative tabs), the attribute and
 * spawn placement events and, on the client, the layer definition and renderer events, and builds
 * one renderer per entity type. It loads once per JVM: a second call for the same side hands back
 * what the first built.
 */
public class ModLoader {
    /**
     * Only the first modId in the file counts here; Forge parses mods.toml as TOML and loads each
     * mods entry.
     */
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    private static ModLoader loaded;

    private final Dist dist;
    private final String modId;
    private final EventBus modEventBus = new EventBus();
    private final EventBus forgeEventBus = new EventBus();
    private Map<EntityType<?>, EntityRenderer<?>> renderers = Map.of();

    public static synchronized ModLoader load(Dist dist) {
        if (loaded == null) {
            loaded = new ModLoader(dist);
        } else if (loaded.dist != dist) {
            throw new IllegalStateException("The mod was already loaded for " + loaded.dist);
        }
        return loaded;
    }

    private ModLoader(Dist dist) {
        this.dist = dist;
        try {
            URL modsToml = Thread.currentThread().getContextClassLoader().getResource("META-INF/mods.toml");
            if (modsToml == null) {
                throw new IllegalStateException("No META-INF/mods.toml on the classpath");
            }
            Path root = Path.of(modsToml.toURI()).getParent().getParent();
            Matcher matcher = MOD_ID.matcher(Files.readString(root.resolve("META-INF/mods.toml")));
            if (!matcher.find()) {
                throw new IllegalStateException("META-INF/mods.toml names no modId");
            }
            this.modId = matcher.group(1);
            Language.loadFrom(modId);
            List<Class<?>> classes = classesUnder(root);
            construct(classes);
            subscribe(classes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        // Only these four registries get a RegisterEvent here, while Forge posts one for every
        // registry.
        modEventBus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
        modEventBus.post(new RegisterEvent(ForgeRegistries.ENTITY_TYPES));
        modEventBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        modEventBus.post(new RegisterEvent(Registries.f_279569_));
        modEventBus.post(new EntityAttributeCreationEvent());
        modEventBus.post(new SpawnPlacementRegisterEvent());
        if (dist == Dist.CLIENT) {
            EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
            modEventBus.post(layers);
            EntityRenderersEvent.RegisterRenderers registered = new EntityRenderersEvent.RegisterRenderers();
            modEventBus.post(registered);
            EntityModelSet modelSet = new EntityModelSet(layers.getLayerDefinitions());
            this.renderers = registered.createRenderers(new EntityRendererProvider.Context(modelSet));
        }
    }

    private static List<Class<?>> classesUnder(Path root) throws IOException {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class") && !f.toString().contains("-")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false,
                        Thread.currentThread().getContextClassLoader()));
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return classes;
    }

    private void construct(List<Class<?>> classes) {
        Class<?> modClass = classes.stream()
                .filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod class for " + modId));
        FMLJavaModLoadingContext.setCurrent(new FMLJavaModLoadingContext(modEventBus));
        try {
            modClass.getConstructor().newInstance();
        } catch (InvocationTargetException e) {
            // Forge reports a failing mod constructor as a ModLoadingException, but here a
            // RuntimeException is rethrown as it is and any other cause is wrapped.
            throw e.getCause() instanceof RuntimeException runtime ? runtime : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            FMLJavaModLoadingContext.setCurrent(null);
        }
    }

    private void subscribe(List<Class<?>> classes) {
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId) && List.of(subscriber.value()).contains(dist)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modEventBus : forgeEventBus).register(c);
            }
        }
    }

    public String getModId() {
        return modId;
    }

    public Map<EntityType<?>, EntityRenderer<?>> getRenderers() {
        return renderers;
    }
}
