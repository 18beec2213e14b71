package unnamed;

public interface InteractionSource {
    Flow<Interaction> getInteractions();
}
