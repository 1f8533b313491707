package shared;

/** Marks a shared part (app.util.Splitter). */
public interface Component {
}
