/*
 * Holds the integer ids of the image resources, with one static field per image. Other code passes
 * these fields wherever an image id is wanted. Eighty fields whose names start with emoji_ are
 * declared blank and get their ids in the static block below. Those ids rise by one, from
 * 0x7f0e0003 to 0x7f0e0052. The remaining three fields get their ids in their declarations, and no
 * field changes after class initialization because all are final.
 */
package app.resources;

/**
 * 图片资源
 */
public final class DrawableRes
{
    /**
     * Only the three fields with initializers are compile-time constants. Their values are inlined
     * into callers when those callers compile, and they can serve as switch case labels. The emoji
     * fields are not constant expressions, so callers read them at run time and cannot use them as
     * case labels. Each emoji field must be assigned exactly once in the static block, or the
     * class fails to compile.
     */
    public static final int emoji_0x1f319; public static final int emoji_0x1f31f; public static final int emoji_0x1f339; public static final int emoji_0x1f33b; public static final int emoji_0x1f341; public static final int emoji_0x1f343; public static final int emoji_0x1f37a; public static final int emoji_0x1f380; public static final int emoji_0x1f381; public static final int emoji_0x1f382; public static final int emoji_0x1f385; public static final int emoji_0x1f3e0; public static final int emoji_0x1f431; public static final int emoji_0x1f436; public static final int emoji_0x1f444; public static final int emoji_0x1f446; public static final int emoji_0x1f447; public static final int emoji_0x1f448; public static final int emoji_0x1f449; public static final int emoji_0x1f44a; public static final int emoji_0x1f44c; public static final int emoji_0x1f44d; public static final int emoji_0x1f44e; public static final int emoji_0x1f44f; public static final int emoji_0x1f457; public static final int emoji_0x1f466; public static final int emoji_0x1f467; public static final int emoji_0x1f468; public static final int emoji_0x1f469; public static final int emoji_0x1f47b; public static final int emoji_0x1f47f; public static final int emoji_0x1f48e; public static final int emoji_0x1f494; public static final int emoji_0x1f4a3; public static final int emoji_0x1f4aa; public static final int emoji_0x1f4f1; public static final int emoji_0x1f50d; public static final int emoji_0x1f559; public static final int emoji_0x1f601; public static final int emoji_0x1f602; public static final int emoji_0x1f603; public static final int emoji_0x1f604; public static final int emoji_0x1f609; public static final int emoji_0x1f60a; public static final int emoji_0x1f60c; public static final int emoji_0x1f60d; public static final int emoji_0x1f60f; public static final int emoji_0x1f612; public static final int emoji_0x1f613; public static final int emoji_0x1f614; public static final int emoji_0x1f616; public static final int emoji_0x1f618; public static final int emoji_0x1f61a; public static final int emoji_0x1f61c; public static final int emoji_0x1f61d; public static final int emoji_0x1f61e; public static final int emoji_0x1f620; public static final int emoji_0x1f621; public static final int emoji_0x1f622; public static final int emoji_0x1f623; public static final int emoji_0x1f625; public static final int emoji_0x1f628; public static final int emoji_0x1f62a; public static final int emoji_0x1f62d; public static final int emoji_0x1f630; public static final int emoji_0x1f631; public static final int emoji_0x1f632; public static final int emoji_0x1f633; public static final int emoji_0x1f637; public static final int emoji_0x1f64f; public static final int emoji_0x1f697; public static final int emoji_0x2600; public static final int emoji_0x2601; public static final int emoji_0x2614; public static final int emoji_0x2615; public static final int emoji_0x26a1; public static final int emoji_0x26bd; public static final int emoji_0x270a; public static final int emoji_0x270c; public static final int emoji_0x2764; public static final int ic_launcher = 0x7f0e0055; public static final int ic_launcher_round = 0x7f0e0056; public static final int icon_step_gl_task = 0x7f0e0061;

	/**
	 * Runs once, when the class is first initialized, for example on the first read of any emoji
	 * field. Reading only one of the three constant fields does not trigger it, because that read
	 * is resolved at compile time. Keep every id distinct: 0x7f0e0003 through 0x7f0e0052 gives
	 * exactly 80 values, one per emoji field. The inline ids 0x7f0e0055, 0x7f0e0056 and 0x7f0e0061
	 * lie outside that range.
	 */
	static
	{
		// Ids are handed out in declaration order, each one higher than the last, so the n-th
		// emoji field (counting from zero) gets 0x7f0e0003 plus n. For example, the fourth field,
		// emoji_0x1f33b, has n equal to 3 and gets 0x7f0e0006.
		emoji_0x1f319 = 0x7f0e0003;
		emoji_0x1f31f = 0x7f0e0004;
		emoji_0x1f339 = 0x7f0e0005;
		emoji_0x1f33b = 0x7f0e0006;
		emoji_0x1f341 = 0x7f0e0007;
		emoji_0x1f343 = 0x7f0e0008;
		emoji_0x1f37a = 0x7f0e0009;
		emoji_0x1f380 = 0x7f0e000a;
		emoji_0x1f381 = 0x7f0e000b;
		emoji_0x1f382 = 0x7f0e000c;
		emoji_0x1f385 = 0x7f0e000d;
		emoji_0x1f3e0 = 0x7f0e000e;
		emoji_0x1f431 = 0x7f0e000f;
		emoji_0x1f436 = 0x7f0e0010;
		emoji_0x1f444 = 0x7f0e0011;
		emoji_0x1f446 = 0x7f0e0012;
		emoji_0x1f447 = 0x7f0e0013;
		emoji_0x1f448 = 0x7f0e0014;
		emoji_0x1f449 = 0x7f0e0015;
		emoji_0x1f44a = 0x7f0e0016;
		emoji_0x1f44c = 0x7f0e0017;
		emoji_0x1f44d = 0x7f0e0018;
		emoji_0x1f44e = 0x7f0e0019;
		emoji_0x1f44f = 0x7f0e001a;
		emoji_0x1f457 = 0x7f0e001b;
		emoji_0x1f466 = 0x7f0e001c;
		emoji_0x1f467 = 0x7f0e001d;
		emoji_0x1f468 = 0x7f0e001e;
		emoji_0x1f469 = 0x7f0e001f;
		emoji_0x1f47b = 0x7f0e0020;
		emoji_0x1f47f = 0x7f0e0021;
		emoji_0x1f48e = 0x7f0e0022;
		emoji_0x1f494 = 0x7f0e0023;
		emoji_0x1f4a3 = 0x7f0e0024;
		emoji_0x1f4aa = 0x7f0e0025;
		emoji_0x1f4f1 = 0x7f0e0026;
		emoji_0x1f50d = 0x7f0e0027;
		emoji_0x1f559 = 0x7f0e0028;
		emoji_0x1f601 = 0x7f0e0029;
		emoji_0x1f602 = 0x7f0e002a;
		emoji_0x1f603 = 0x7f0e002b;
		emoji_0x1f604 = 0x7f0e002c;
		emoji_0x1f609 = 0x7f0e002d;
		emoji_0x1f60a = 0x7f0e002e;
		emoji_0x1f60c = 0x7f0e002f;
		emoji_0x1f60d = 0x7f0e0030;
		emoji_0x1f60f = 0x7f0e0031;
		emoji_0x1f612 = 0x7f0e0032;
		emoji_0x1f613 = 0x7f0e0033;
		emoji_0x1f614 = 0x7f0e0034;
		emoji_0x1f616 = 0x7f0e0035;
		emoji_0x1f618 = 0x7f0e0036;
		emoji_0x1f61a = 0x7f0e0037;
		emoji_0x1f61c = 0x7f0e0038;
		emoji_0x1f61d = 0x7f0e0039;
		emoji_0x1f61e = 0x7f0e003a;
		emoji_0x1f620 = 0x7f0e003b;
		emoji_0x1f621 = 0x7f0e003c;
		emoji_0x1f622 = 0x7f0e003d;
		emoji_0x1f623 = 0x7f0e003e;
		emoji_0x1f625 = 0x7f0e003f;
		emoji_0x1f628 = 0x7f0e0040;
		emoji_0x1f62a = 0x7f0e0041;
		emoji_0x1f62d = 0x7f0e0042;
		emoji_0x1f630 = 0x7f0e0043;
		emoji_0x1f631 = 0x7f0e0044;
		emoji_0x1f632 = 0x7f0e0045;
		emoji_0x1f633 = 0x7f0e0046;
		emoji_0x1f637 = 0x7f0e0047;
		emoji_0x1f64f = 0x7f0e0048;
		emoji_0x1f697 = 0x7f0e0049;
		// The names ending in 0x2... are placed after the 0x1f... names, and the ids keep
		// following that order. Here emoji_0x2600 takes 0x7f0e004a, right after the 0x7f0e0049 of
		// emoji_0x1f697.
		emoji_0x2600 = 0x7f0e004a;
		emoji_0x2601 = 0x7f0e004b;
		emoji_0x2614 = 0x7f0e004c;
		emoji_0x2615 = 0x7f0e004d;
		emoji_0x26a1 = 0x7f0e004e;
		emoji_0x26bd = 0x7f0e004f;
		emoji_0x270a = 0x7f0e0050;
		emoji_0x270c = 0x7f0e0051;
		// Last of the run. A new emoji entry needs a matching blank declaration in the field list
		// and an id not already used here or by the three inline fields.
		emoji_0x2764 = 0x7f0e0052;
	}

}
