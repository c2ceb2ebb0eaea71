package unnamed;

// A lookup a composition context answers.
public class Query {
}
