package unnamed;

// A screen shown modally over the landscape (the landscape's own panels stay hidden meanwhile).
public class ModalState {
}
