// Stand-in for Minecraft's RegistryEntry, RegistryKey and Identifier.
package net.minecraft;

import java.util.Optional;

public record class_6880<T>(T comp_349, Optional<class_5321> method_40230) {
	public static <T> class_6880<T> of(String path, T value) {
		// The identifier here has only a path and no namespace.
		return new class_6880<>(value, Optional.of(new class_5321(new class_2960(path))));
	}

	public record class_5321(class_2960 method_29177) {
	}

	public record class_2960(String method_12832) {
	}
}
