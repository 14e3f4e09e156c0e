// Stand-in for Fabric Loader's launcher and mixin service: loads the mods on the class path with their mixins, runs
// their "main", then "client" entrypoints, then the game.
package net.fabricmc.loader.impl.launch.knot;

import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.*;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;
import org.spongepowered.include.com.google.common.io.ByteStreams;
import org.spongepowered.include.com.google.gson.Gson;

public class KnotClient extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
	private static final ClassLoader PARENT = KnotClient.class.getClassLoader();
	private static final Map<String, IPropertyKey> KEYS = new HashMap<>();
	private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
	private static IMixinTransformer transformer;
	private static IConsumer<Phase> phases;
	private static ClassLoader game;

	public static final class TestSession implements LauncherSessionListener {
		@Override
		public void launcherSessionOpened(LauncherSession session) {
			try {
				Thread.currentThread().setContextClassLoader(launch(Files.createTempDirectory("game")));
			} catch (Exception exception) {
				throw new IllegalStateException(exception);
			}
		}
	}

	private static final class ModJson {
		Map<String, List<String>> entrypoints;
		List<String> mixins;
	}

	public static void main(String[] args) throws Exception {
		launch(Paths.get(args.length > 1 && args[0].equals("--gameDir") ? args[1] : ""))
			.loadClass("net.minecraft.client.Minecraft").getMethod("main", String[].class).invoke(null, (Object) args);
	}

	/** Starts the loader once; returns the game's class loader. */
	public static synchronized ClassLoader launch(Path gameDir) throws Exception {
		if (game != null) {
			return game;
		}
		FabricLoader.getInstance().gameDir = gameDir;
		MixinBootstrap.init();
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		List<ModJson> mods = new ArrayList<>();
		for (URL url : Collections.list(PARENT.getResources("fabric.mod.json"))) {
			try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
				// The mixins list and the entrypoint lists are read here as plain strings only;
				// Fabric Loader also accepts objects there, such as an entrypoint with an adapter
				// or a mixin config with an environment.
				ModJson mod = new Gson().fromJson(reader, ModJson.class);
				mod.mixins.forEach(Mixins::addConfiguration);
				mods.add(mod);
			}
		}
		phases.accept(Phase.DEFAULT);
		game = new ClassLoader(PARENT) {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				if (!name.matches("(net\\.minecraft|net\\.velnotix|net\\.legacyfabric|paulscode)\\..*")) {
					return super.loadClass(name, resolve);
				}
				synchronized (getClassLoadingLock(name)) {
					Class<?> loaded = findLoadedClass(name);
					if (loaded == null) {
						byte[] bytes = transformer.transformClassBytes(name, name, read(name));
						loaded = defineClass(name, bytes, 0, bytes.length);
					}
					return loaded;
				}
			}
		};
		for (String kind : new String[] {"main", "client"}) {
			for (ModJson mod : mods) {
				for (String entrypoint : mod.entrypoints.getOrDefault(kind, Collections.emptyList())) {
					// Each entrypoint is taken as a class built with its no-argument constructor;
					// Fabric Loader also accepts a Class::member reference to a static field or
					// method.
					Object initializer = game.loadClass(entrypoint).getDeclaredConstructor().newInstance();
					if (kind.equals("main")) {
						((ModInitializer) initializer).onInitialize();
					} else {
						((ClientModInitializer) initializer).onInitializeClient();
					}
				}
			}
		}
		return game;
	}

	private static byte[] read(String name) throws ClassNotFoundException {
		try (InputStream input = PARENT.getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (input == null) {
				throw new ClassNotFoundException(name);
			}
			return ByteStreams.toByteArray(input);
		} catch (IOException exception) {
			throw new ClassNotFoundException(name, exception);
		}
	}

	@Override
	public String getName() {
		return "Knot (stand-in)";
	}

	@Override
	public boolean isValid() {
		return true;
	}

	@Override
	public IClassProvider getClassProvider() {
		return this;
	}

	@Override
	public IClassBytecodeProvider getBytecodeProvider() {
		return this;
	}

	@Override
	public ITransformerProvider getTransformerProvider() {
		return null;
	}

	@Override
	public IClassTracker getClassTracker() {
		return null;
	}

	@Override
	public IMixinAuditTrail getAuditTrail() {
		return null;
	}

	@Override
	public Collection<String> getPlatformAgents() {
		return Collections.emptyList();
	}

	@Override
	public IContainerHandle getPrimaryContainer() {
		return new ContainerHandleVirtual(getName());
	}

	@Override
	public InputStream getResourceAsStream(String name) {
		return PARENT.getResourceAsStream(name);
	}

	@Override
	public void offer(IMixinInternal internal) {
		if (internal instanceof IMixinTransformerFactory) {
			transformer = ((IMixinTransformerFactory) internal).createTransformer();
		}
		super.offer(internal);
	}

	@Override
	public void wire(Phase phase, IConsumer<Phase> phaseConsumer) {
		super.wire(phase, phaseConsumer);
		phases = phaseConsumer;
	}

	@Override
	protected ILogger createLogger(String name) {
		return new LoggerAdapterConsole(name);
	}

	@Override
	public URL[] getClassPath() {
		return new URL[0];
	}

	@Override
	public Class<?> findClass(String name) throws ClassNotFoundException {
		return findClass(name, true);
	}

	@Override
	public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
		return Class.forName(name, initialize, game == null ? PARENT : game);
	}

	@Override
	public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
		return Class.forName(name, initialize, PARENT);
	}

	@Override
	public ClassNode getClassNode(String name) throws ClassNotFoundException {
		return getClassNode(name, true, 0);
	}

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException {
		return getClassNode(name, runTransformers, 0);
	}

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException {
		ClassNode node = new ClassNode();
		new ClassReader(read(name.replace('/', '.'))).accept(node, readerFlags);
		return node;
	}

	@Override
	public IPropertyKey resolveKey(String name) {
		return KEYS.computeIfAbsent(name, key -> new IPropertyKey() {
		});
	}

	@Override
	public <T> T getProperty(IPropertyKey key) {
		return getProperty(key, null);
	}

	@Override
	public void setProperty(IPropertyKey key, Object value) {
		PROPERTIES.put(key, value);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key, T defaultValue) {
		return (T) PROPERTIES.getOrDefault(key, defaultValue);
	}

	@Override
	public String getPropertyString(IPropertyKey key, String defaultValue) {
		return String.valueOf(PROPERTIES.getOrDefault(key, defaultValue));
	}
}
