// Stand-in for Fabric Loader: a Java agent that boots the real Mixin library, applies the mixin configs named in fabric.mod.json to net/minecraft/ classes, and runs the mod's entrypoints.
package net.fabricmc.loader;

import com.google.gson.Gson;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;

/**
 * The loader's part: the Mixin service, the premain that applies the mod's mixins, and the entrypoint runner.
 */
public class Knot extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
  private static final ClassLoader LOADER = ClassLoader.getSystemClassLoader();
  private static final Map<String, Object> PROPERTIES = new HashMap<>();
  private static IMixinTransformer transformer;
  private static boolean launched;

  /** Boots Mixin with the configs of fabric.mod.json and transforms net/minecraft/ classes as they load. */
  public static void premain(String args, Instrumentation instrumentation) throws Exception {
    MixinBootstrap.init();
    // Each mixins entry is cast to a config name string, whereas Fabric Loader also accepts
    // objects that give a config and an environment.
    for (Object config : (List<?>) modJson().get("mixins")) {
      Mixins.addConfiguration((String) config);
    }
    Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
    gotoPhase.setAccessible(true);
    gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
    gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
    instrumentation.addTransformer(new ClassFileTransformer() {
      @Override
      public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
        // Only net/minecraft/ classes get mixins here, whereas Fabric Loader's Knot also applies
        // them to the other classes it loads.
        if (name == null || !name.startsWith("net/minecraft/")) {
          return null;
        }
        try {
          String dotted = name.replace('/', '.');
          return transformer.transformClassBytes(dotted, dotted, bytes);
        } catch (Throwable e) {
          e.printStackTrace();
          throw e;
        }
      }
    });
  }

  /** Runs the "main" and then the "client" entrypoints of fabric.mod.json, once per JVM. */
  @SuppressWarnings("unchecked")
  public static synchronized void launch() throws Exception {
    if (launched) {
      return;
    }
    launched = true;
    Map<String, List<String>> entrypoints = (Map<String, List<String>>) modJson().get("entrypoints");
    // Entries are class names made through a no-argument constructor, and a missing main or client
    // list is not skipped; Fabric Loader also takes method or field references and objects naming
    // an adapter, and runs client entrypoints only on the client.
    for (String name : entrypoints.get("main")) {
      ((net.fabricmc.api.ModInitializer) Class.forName(name).getConstructor().newInstance()).onInitialize();
    }
    for (String name : entrypoints.get("client")) {
      ((net.fabricmc.api.ClientModInitializer) Class.forName(name).getConstructor().newInstance()).onInitializeClient();
    }
  }

  private static Map<?, ?> modJson() throws Exception {
    try (InputStream in = LOADER.getResourceAsStream("fabric.mod.json")) {
      return new Gson().fromJson(new InputStreamReader(in, "UTF-8"), Map.class);
    }
  }

  @Override
  public void offer(IMixinInternal internal) {
    if (internal instanceof IMixinTransformerFactory factory) {
      transformer = factory.createTransformer();
    }
    super.offer(internal);
  }

  public String getName() { return "Knot"; }
  public boolean isValid() { return true; }
  public IClassProvider getClassProvider() { return this; }
  public IClassBytecodeProvider getBytecodeProvider() { return this; }
  public ITransformerProvider getTransformerProvider() { return null; }
  public IClassTracker getClassTracker() { return null; }
  public IMixinAuditTrail getAuditTrail() { return null; }
  public Collection<String> getPlatformAgents() { return List.of(); }
  public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
  public InputStream getResourceAsStream(String name) { return LOADER.getResourceAsStream(name); }
  public URL[] getClassPath() { return new URL[0]; }
  public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name, true, LOADER); }
  public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, LOADER); }
  public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }
  public ClassNode getClassNode(String name) throws ClassNotFoundException, java.io.IOException { return getClassNode(name, true); }
  public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, java.io.IOException { return getClassNode(name, runTransformers, 0); }

  public ClassNode getClassNode(String name, boolean runTransformers, int flags) throws ClassNotFoundException, java.io.IOException {
    try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
      if (in == null) {
        throw new ClassNotFoundException(name);
      }
      ClassNode node = new ClassNode();
      new ClassReader(in).accept(node, flags);
      return node;
    }
  }

  private record Key(String name) implements IPropertyKey {}

  public IPropertyKey resolveKey(String name) { return new Key(name); }
  @SuppressWarnings("unchecked")
  public <T> T getProperty(IPropertyKey key) { return (T) PROPERTIES.get(((Key) key).name()); }
  public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(((Key) key).name(), value); }
  @SuppressWarnings("unchecked")
  public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(((Key) key).name(), defaultValue); }
  public String getPropertyString(IPropertyKey key, String defaultValue) { return String.valueOf(PROPERTIES.getOrDefault(((Key) key).name(), defaultValue)); }
}
