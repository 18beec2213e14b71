/*
 * Turns one parsed SVG-style path command and its numeric arguments into Compose PathNode objects
 * appended to a list. The command letter picks the node type, with lower-case letters giving the
 * Relative variants. Arguments are consumed in fixed-size groups, one node per group. Z and z take
 * no arguments and add a single Close node, and any other letter throws IllegalArgumentException.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.ui.graphics.vector.PathNode;

public abstract class PathParser
{

	/**
	 * start is the number of valid entries in args, read from index 0. Each loop runs only while a
	 * full group still fits, so a trailing partial group is ignored: for 'L' with start 5 the
	 * bound is 3, i takes 0 and 2, two LineTo nodes are added and args[4] is dropped.
	 */
	public static final void addPathNodes(char type, ArrayList<PathNode> nodes, float[] args, int start)
	{
		int i;
		int i2;
		switch (type)
		{
			case 'A':
				i2 = start - 7;
				for (i = 0; i <= i2; i += 7)
				{
					// The large-arc and sweep flags become true for any value Float.compare does
					// not rate equal to 0.0f, so 1.0f gives true; under Float.compare even -0.0f
					// counts as non-zero.
					nodes.add(new PathNode.ArcTo(args[i], args[i + 1], args[i + 2], Float.compare(args[i + 3], 0.0f) != 0, Float.compare(args[i + 4], 0.0f) != 0, args[i + 5], args[i + 6]));
				}
				return;
			case 'C':
				i2 = start - 6;
				for (i = 0; i <= i2; i += 6)
				{
					nodes.add(new PathNode.CurveTo(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]));
				}
				return;
			case 'H':
				i2 = start - 1;
				for (i = 0; i <= i2; i++)
				{
					nodes.add(new PathNode.HorizontalLineTo(args[i]));
				}
				return;
			case 'L':
				i2 = start - 2;
				for (i = 0; i <= i2; i += 2)
				{
					nodes.add(new PathNode.LineTo(args[i], args[i + 1]));
				}
				return;
			case 'M':
				// A move uses its first pair as the MoveTo target and every further pair as a
				// LineTo; with fewer than two arguments nothing is added.
				i = start - 2;
				if (i >= 0)
				{
					nodes.add(new PathNode.MoveTo(args[0], args[1]));
					for (int i3 = 2; i3 <= i; i3 += 2)
					{
						nodes.add(new PathNode.LineTo(args[i3], args[i3 + 1]));
					}
					return;
				}
				return;
			case 'Q':
				i2 = start - 4;
				for (i = 0; i <= i2; i += 4)
				{
					nodes.add(new PathNode.QuadraticTo(args[i], args[i + 1], args[i + 2], args[i + 3]));
				}
				return;
			case 'S':
				i2 = start - 4;
				for (i = 0; i <= i2; i += 4)
				{
					nodes.add(new PathNode.ReflectiveCurveTo(args[i], args[i + 1], args[i + 2], args[i + 3]));
				}
				return;
			case 'T':
				i2 = start - 2;
				for (i = 0; i <= i2; i += 2)
				{
					nodes.add(new PathNode.ReflectiveQuadraticTo(args[i], args[i + 1]));
				}
				return;
			case 'V':
				i2 = start - 1;
				for (i = 0; i <= i2; i++)
				{
					nodes.add(new PathNode.VerticalLineTo(args[i]));
				}
				return;
			case 'Z':
				break;
			case 'a':
				i2 = start - 7;
				for (i = 0; i <= i2; i += 7)
				{
					nodes.add(new PathNode.RelativeArcTo(args[i], args[i + 1], args[i + 2], Float.compare(args[i + 3], 0.0f) != 0, Float.compare(args[i + 4], 0.0f) != 0, args[i + 5], args[i + 6]));
				}
				return;
			case 'c':
				i2 = start - 6;
				for (i = 0; i <= i2; i += 6)
				{
					nodes.add(new PathNode.RelativeCurveTo(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]));
				}
				return;
			case 'h':
				i2 = start - 1;
				for (i = 0; i <= i2; i++)
				{
					nodes.add(new PathNode.RelativeHorizontalLineTo(args[i]));
				}
				return;
			case 'l':
				i2 = start - 2;
				for (i = 0; i <= i2; i += 2)
				{
					nodes.add(new PathNode.RelativeLineTo(args[i], args[i + 1]));
				}
				return;
			case 'm':
				i = start - 2;
				if (i >= 0)
				{
					nodes.add(new PathNode.RelativeMoveTo(args[0], args[1]));
					for (int i3 = 2; i3 <= i; i3 += 2)
					{
						nodes.add(new PathNode.RelativeLineTo(args[i3], args[i3 + 1]));
					}
					return;
				}
				return;
			case 'q':
				i2 = start - 4;
				for (i = 0; i <= i2; i += 4)
				{
					nodes.add(new PathNode.RelativeQuadraticTo(args[i], args[i + 1], args[i + 2], args[i + 3]));
				}
				return;
			case 's':
				i2 = start - 4;
				for (i = 0; i <= i2; i += 4)
				{
					nodes.add(new PathNode.ReflectiveRelativeCurveTo(args[i], args[i + 1], args[i + 2], args[i + 3]));
				}
				return;
			case 't':
				i2 = start - 2;
				for (i = 0; i <= i2; i += 2)
				{
					nodes.add(new PathNode.ReflectiveRelativeQuadraticTo(args[i], args[i + 1]));
				}
				return;
			case 'v':
				i2 = start - 1;
				for (i = 0; i <= i2; i++)
				{
					nodes.add(new PathNode.RelativeVerticalLineTo(args[i]));
				}
				return;
			case 'z':
				break;
			default:
				throw new IllegalArgumentException("Unknown command for: " + type);
		}
		// Reached only from the Z and z cases, which break out of the switch instead of returning.
		nodes.add(Close.INSTANCE);
	}

}
