/*
 * Builds a set of string options with a Trie made from their UTF-8 bytes. of() encodes each option
 * through one ByteSourceBuffer into a ByteString and passes the array to Trie.of. On IOException
 * it logs through Logger3 and returns null.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okio.ByteString;

public final class Options2
{

	public final String[] values;

	public final Trie trie;

	public Options2(String[] values, Trie trie)
	{
		this.values = values;
		this.trie = trie;
	}

	public static Options2 of(String... options)
	{
		try
		{
			if (false)
			{
				throw (IOException) null;
			}
			ByteString[] source = new ByteString[options.length];
			ByteSourceBuffer buffer = new ByteSourceBuffer();
			for (int i = 0; i < options.length; i++)
			{
				Utf8Writer.writeUtf8(buffer, options[i]);
				buffer.readByte();
				source[i] = buffer.readByteString();
			}

			// options is cloned, so later changes to the caller's array do not reach values.
			return new Options2(options.clone(), Trie.of(source));
		}
		catch (IOException e)
		{
			Logger3.logException(e);
			return null;
		}
	}

	public List<String> strings()
	{
		// Read-only list view backed by the values array.
		return Collections.unmodifiableList(Arrays.asList(values));
	}

}
