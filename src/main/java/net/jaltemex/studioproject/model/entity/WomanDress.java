package net.jaltemex.studioproject.model.entity;

/**
 * Reply of OrderManager/authorizechangewoman: the order's package, whose womanDress and man are
 * the gowns the order has. getOrderpackage replaces a null package with an empty one and keeps it.
 */
public class WomanDress {
    private int code;
    private String message;
    private BuildOrder.PackageType.PackageModel orderpackage;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public BuildOrder.PackageType.PackageModel getOrderpackage() {
        if (orderpackage == null) {
            orderpackage = new BuildOrder.PackageType.PackageModel();
        }
        return orderpackage;
    }
}
