package unnamed;

import androidx.datastore.preferences.protobuf.Syntax;

public final class SyntaxEnumLiteMap implements EnumLiteMap2 {
  /**
   * Unknown numbers are mapped by Syntax.forNumber.
   */
  @Override
  public Syntax findValueByNumber(int number) {
    return Syntax.forNumber(number);
  }
}
