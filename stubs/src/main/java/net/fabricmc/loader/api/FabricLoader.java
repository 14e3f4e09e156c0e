// Stand-in for Fabric Loader's FabricLoader: the game directory's config/.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.nio.file.Paths;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();

	public Path gameDir = Paths.get("");

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	public Path getConfigDir() {
		return gameDir.resolve("config");
	}
}
