// Stands in for Fabric Loader's start of Mixin: the mixin configs that each fabric.mod.json names change the game's classes as they load.
package net.fabricmc.loader.impl.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.loader.api.FabricLoader;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public final class MixinAgent {
    /** Every class the JVM has loaded since the agent started, by binary name. */
    static final Set<String> LOADED = ConcurrentHashMap.newKeySet();

    private MixinAgent() {}

    public static void premain(String arguments, Instrumentation instrumentation) throws ReflectiveOperationException {
        MixinBootstrap.init();
        for (JsonObject mod : FabricLoader.getInstance().getMods()) {
            if (mod.has("mixins")) {
                for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
            }
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = ((ClassPathMixinService) MixinService.getService()).createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (name == null) return null;
                String binaryName = name.replace('/', '.');
                LOADED.add(binaryName);
                try {
                    // Only classes under net/minecraft/ pass through Mixin here, while Fabric
                    // Loader's Knot class loader also applies mixins to the mod and library
                    // classes it loads.
                    return name.startsWith("net/minecraft/") ? transformer.transformClassBytes(binaryName, binaryName, bytes) : null;
                } catch (RuntimeException | Error failure) {
                    // The JVM drops what a transformer throws without a word
                    failure.printStackTrace();
                    throw failure;
                }
            }
        });
    }
}
