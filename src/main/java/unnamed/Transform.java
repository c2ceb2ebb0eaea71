package unnamed;

// An actor's motion: its velocity.
public class Transform {
    public Vector3F velocity = new Vector3F();

    public void setVelocity(Vector3F velocity) {
        // Keeps the given vector itself, so later changes to it show here.
        this.velocity = velocity;
    }
}
