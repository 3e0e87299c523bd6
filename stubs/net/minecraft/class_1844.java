// Stand-in for Minecraft's PotionContentsComponent.
package net.minecraft;

import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

/**
 * Unlike Minecraft's record, this stub lacks the custom color.
 */
public record class_1844(Optional<class_6880<class_1842>> comp_2378, List<class_1293> customEffects) {
	public Iterable<class_1293> method_57397() {
		return Stream.concat(comp_2378.stream().flatMap(p -> p.comp_349().method_8049().stream()),
				customEffects.stream()).toList();
	}
}
