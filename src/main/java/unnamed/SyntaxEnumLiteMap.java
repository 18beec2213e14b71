/*
 * Maps a protobuf Syntax wire number to its enum constant by calling Syntax.forNumber.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.Syntax;
import androidx.datastore.preferences.protobuf.Internal;

public final class SyntaxEnumLiteMap implements Internal.EnumLiteMap {
  @Override
  public Syntax findValueByNumber(int number) {
    return Syntax.forNumber(number);
  }
}
