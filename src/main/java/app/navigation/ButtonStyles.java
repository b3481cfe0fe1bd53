package app.navigation;

// Composable lambda holders for the filled and outlined button contents.
public abstract class ButtonStyles {
    public static final V.a filledButtonStyle = new V.a(463631295, ButtonContent.FILLED, false);
    public static final V.a outlinedButtonStyle = new V.a(1161705921, ButtonContent.OUTLINED, false);
}
