/*
 * Wraps a JavaElement as a JavaSourceElement whose containing file is always
 * NamedProvider.NO_SOURCE_FILE; toString prints the class name, a colon and the element.
 */
package unnamed;

public final class JavaElementWrapper implements JavaSourceElement {

  public final JavaElement javaElement;

  @Override
  public JavaElement getJavaElement() {
    return this.javaElement;
  }

  public JavaElementWrapper(JavaElement javaElement) {
    this.javaElement = javaElement;
  }

  @Override
  public NamedProvider getContainingFile() {
    NamedProvider file = NamedProvider.NO_SOURCE_FILE;
    return file;
  }

  @Override
  public String toString() {
    return new StringBuilder(JavaElementWrapper.class.getName()).append(": ").append(this.getJavaElement()).toString();
  }
}
