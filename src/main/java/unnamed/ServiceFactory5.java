package unnamed;

public interface ServiceFactory5 {
  static ServiceFactory5 createDefault() {
    // the instance is discarded; only its construction runs
    new ServiceDefaults();
    return new DefaultServiceFactory();
  }

  ServiceFactory5 DEFAULT = createDefault();
}
