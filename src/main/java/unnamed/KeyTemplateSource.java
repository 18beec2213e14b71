/*
 * Declares one accessor that returns an AdSignalProvider2 from the implementer.
 */
package unnamed;

public interface KeyTemplateSource {

  AdSignalProvider2 getKeyTemplate();
}
