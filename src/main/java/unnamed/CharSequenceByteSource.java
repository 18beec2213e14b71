/*
 * Text source over a CharSequence held in the inherited seq field. It can copy the whole sequence
 * to an Appendable or to a TextSink's writer, or open a Reader over its string form.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;

public class CharSequenceByteSource extends TextSource
{
    @Override
    public long copyTo( Appendable output )
        throws IOException
    {
        CharSequence charSequence = (CharSequence) seq;
        output.append( charSequence );
        // The count returned is in chars, not bytes.
        return charSequence.length();
    }

    @Override
    public long copyTo( TextSink sink )
    {
        CharSequence charSequence = (CharSequence) seq;
        Preconditions4.checkNotNull( sink );
        // The writer is registered with the closer so that close() in the finally block releases
        // it whether the write succeeds or throws.
        ResourceCloser closer = ResourceCloser.create();
        try {
            final Writer out = ( Writer) closer.register( sink.openStream() );
            out.write( charSequence.toString() );
            return charSequence.length();
        } catch ( Throwable e ) {
            throw closer.rethrow( e );
        } finally {
            closer.close();
        }
    }

    @Override
    public Reader openStream()
    {
        // The string is taken when the stream opens, so later edits to a mutable sequence do not
        // reach this reader.
        return new StringReader( seq.toString() );
    }

    public CharSequenceByteSource( CharSequence charSequence )
    {
        super( charSequence );
    }
}
