/*
 * Checks what the mod changes in a set of plain game classes: its spawn egg item, dispenser use,
 * anvil cost, method_3187, Nether spawn lists, skeleton types and a rare drop. Each test builds
 * its worlds, entities and stacks by hand and compares one joined string or list, so a single
 * assertion covers several values. Random rolls are fixed through rolls(), which also records the
 * bounds asked for, so a test can follow one exact path through the code.
 */
package net.velnotix.tux;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class WithernAnvilsModTest {
	private static final class_1069 EGG = WithernAnvilsMod.WITHER_SKELETON_SPAWN_EGG_ITEM;

	private static String spawned(class_1150 world) {
		class_978 skeleton = (class_978) world.entities.get(world.entities.size() - 1);
		// Reads the last entity added, which must be a class_978, and reports its method_4555
		// value, held item id, ranged flag and position.
		return Arrays.asList(skeleton.method_4555(), skeleton.equipment[0].id, skeleton.ranged, skeleton.x, skeleton.y, skeleton.z).toString();
	}

	@Test
	void spawnEggSpawnsAWitherSkeletonByTheClickedSide() {
		class_1150 fence = new class_1150();
		fence.block = 85;
		class_988 player = new class_988(fence);
		class_1071 stack = new class_1071(EGG.field_4308, 2, 0);
		// Clicking side 2 of the block at (5, 64, 5) shifts z by -1, as class_830 gives, so the
		// expected spawn is at (5.5, 64.0, 4.5) holding item 272 (256 + 16), and the stack count
		// drops from 2 to 1.
		EGG.method_3355(stack, player, fence, 5, 64, 5, 2, 0, 0, 0);
		assertEquals("[1, 272, false, 5.5, 64.0, 4.5] 1", spawned(fence) + " " + stack.field_4376);
		player.field_3998.field_3960 = true;
		// Side 1 adds 1 to y, and the expected 65.5 is half a block more because the clicked block
		// is 85, whose class_197 render type is 11; with field_3960 set, the count stays at 1.
		EGG.method_3355(stack, player, fence, 5, 64, 5, 1, 0, 0, 0);
		assertEquals("[1, 272, false, 5.5, 65.5, 5.5] 1", spawned(fence) + " " + stack.field_4376);
		fence.field_4532 = true;
		// With field_4532 set, no entity is added, so the list still holds only the two spawned
		// before.
		EGG.method_3355(stack, player, fence, 5, 64, 5, 1, 0, 0, 0);
		assertEquals(2, fence.entities.size());
	}

	@Test
	void spawnEggShowsItsIconsColourAndCreativeStack() {
		EGG.method_5462(new class_1558());
		List<class_1071> listed = new ArrayList<>();
		EGG.method_3345(EGG.field_4308, class_1041.field_4178, listed);
		// Pass 0 and pass 1 give the two icon names, pass 0 gives colour 0x161616, and the
		// creative list gets one stack of the egg's own id.
		assertEquals(Arrays.asList("monsterPlacer", "monsterPlacer_overlay", 0x161616, 1, EGG.field_4308),
			Arrays.asList(EGG.method_3369(0, 0).name, EGG.method_3369(0, 1).name, EGG.method_3344(null, 0), listed.size(), listed.get(0).id));
	}

	@Test
	void dispenserSpawnsAWitherSkeletonInFrontOfIt() {
		class_1150 world = new class_1150();
		// Metadata 5 gives side (5 & 7) % 6 = 5, an x offset of +1, so the expected x is the
		// centre 10.5 plus 1; y must equal 64.2 as a float widened to double, and 3 eggs leave 2.
		class_1071 left = class_128.dispense(new class_1332(world, 10, 64, 10, 5), new class_1071(EGG.field_4308, 3, 0));
		assertEquals("[1, 272, false, 11.5, " + (double) 64.2F + ", 10.5] 2", spawned(world) + " " + left.field_4376);
		// Metadata 3 gives a z offset of +1 instead, so z becomes 11.5.
		class_128.dispense(new class_1332(world, 10, 64, 10, 3), left);
		assertEquals("[1, 272, false, 10.5, " + (double) 64.2F + ", 11.5]", spawned(world));
	}

	@Test
	void anvilCostsHalfAndIsNeverTooExpensive() {
		class_1421 anvil = new class_1421();
		anvil.renameOnly = true;
		String costs = "";
		// Expects inputs 7, 1, 0 and 100 to cost 3, 1, 0 and 50; method_4596 as shown would give
		// 39 for 100, and 50 is shown as a cost even though it is at least 40.
		for (int input : new int[] {7, 1, 0, 100}) {
			anvil.inputCost = input;
			anvil.method_4596();
			costs += anvil.cost + " ";
		}
		class_1330 screen = new class_1330(anvil);
		screen.method_4262(0, 0);
		assertEquals("3 1 0 50 false Enchantment Cost: 50", costs + anvil.tooExpensive + " " + screen.costText);
	}

	@Test
	void playerValueIsAlwaysTen() {
		class_988 player = new class_988(new class_1150());
		player.experienceLevel = 40;
		// Level 40 would give 62 + 10 * 7 = 132 by method_3187 as written; the test expects 10.
		assertEquals(10, player.method_3187());
	}

	private static String spawns(List<class_1171> entries) {
		String spawns = "";
		for (class_1171 entry : entries) {
			spawns += entry.field_4662.getSimpleName() + " " + entry.weight + " " + entry.minGroup + "-" + entry.maxGroup + "; ";
		}
		return spawns;
	}

	@Test
	void netherBiomeAddsWitherSkeletons() {
		// The existing entry stays first, and a class_978 entry of weight 40 with a group of 4 to
		// 6 is appended.
		assertEquals("class_871 100 4-4; class_978 40 4-6; ", spawns(new class_1180(8).method_3823(class_872.field_3364)));
	}

	@Test
	void fortressReplacesItsSkeletons() {
		// The class_978 entry of weight 10 with a group of 4 to 4 is replaced in place by weight
		// 40 with a group of 4 to 6, while the class_871 entry stays.
		assertEquals("class_871 10 2-3; class_978 40 4-6; ", spawns(new class_1259().getSpawnList()));
	}

	/** Gives these values in turn, keeping the bounds asked for. */
	private static Random rolls(List<Integer> bounds, Integer... values) {
		Iterator<Integer> next = Arrays.asList(values).iterator();
		return new Random() {
			@Override
			public int nextInt(int bound) {
				bounds.add(bound);
				// Asking for more values than were given makes the iterator throw, so each test
				// also fixes how many draws are made.
				return next.next();
			}
		};
	}

	@Test
	void skeletonsAlwaysBecomeWitherSkeletonsOnlyInTheNether() {
		class_1150 nether = new class_1150();
		nether.field_4558 = new class_1209();
		for (class_1150 world : new class_1150[] {nether, new class_1150()}) {
			class_978 skeleton = new class_978(world);
			// One roll of 0 is given: in class_978's method_4475 as written, 0 from nextInt(5)
			// keeps type 0, yet type 1 is expected in the Nether world.
			skeleton.random = rolls(new ArrayList<>(), 0);
			skeleton.method_4475();
			assertEquals(world == nether ? 1 : 0, skeleton.method_4555());
		}
	}

	/** Kills a skeleton hit by a player with looting 3; returns the stacks dropped. */
	private static String drops(int type, boolean client, int recentlyHit, List<Integer> bounds, Integer... rolls) {
		class_1150 world = new class_1150();
		world.field_4532 = client;
		class_988 player = new class_988(world);
		player.equipment[0] = new class_1071(class_1069.field_4360);
		// Enchantment 21 at level 3 on the held item is the looting value that class_1129 reads
		// and method_2580 subtracts from its roll.
		player.equipment[0].enchantments.put(21, 3);
		class_978 skeleton = new class_978(world);
		skeleton.method_4553(type);
		skeleton.field_3332 = recentlyHit;
		skeleton.random = rolls(bounds, rolls);
		skeleton.method_2580(new class_856(player));
		String drops = "";
		for (class_864 entity : world.entities) {
			class_1071 stack = ((class_964) entity).stack;
			drops += stack.id + " " + stack.field_4376 + " " + stack.damage + "; ";
		}
		return drops;
	}

	@Test
	void witherSkeletonsDropAnExtraSkullByChance() {
		List<Integer> bounds = new ArrayList<>();
		// The vanilla draw of 199 minus looting 3 gives 196, which is not below 5, so there is no
		// rare drop; a second draw of 106 from a bound of 192 then gives item 397 (256 + 141) with
		// damage 1, while 107 gives none.
		assertEquals("397 1 1; ", drops(1, false, 60, bounds, 199, 106));
		assertEquals("[200, 192]", bounds.toString());
		assertEquals("", drops(1, false, 60, bounds, 199, 107));
		// Type 0, a world with field_4532 set and a field_3332 of 0 each drop nothing.
		assertEquals("", drops(0, false, 60, bounds, 199, 0));
		assertEquals("", drops(1, true, 60, bounds, 0));
		assertEquals("", drops(1, false, 0, bounds, 0));
		// A vanilla draw of 0 gives 0 - 3 = -3, which is below 5, so method_2672 drops the 397
		// stack; the second 0 still yields only that one stack.
		assertEquals("397 1 1; ", drops(1, false, 60, bounds, 0, 0));
	}
}
