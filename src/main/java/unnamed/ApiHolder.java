package unnamed;

/** The camera plugin's Camera2CameraControl pigeon API: its registrar. */
public final class ApiHolder {
    public final ApiRegistrar registrar;

    public ApiHolder(ApiRegistrar registrar) {
        this.registrar = registrar;
    }
}
