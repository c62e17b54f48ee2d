package net.jaltemex.studioproject.model;

import net.jaltemex.studioproject.model.entity.UserForm;

/**
 * Client-side home modules, never parsed from a reply.
 */
public class HomeModule {

    /**
     * A sub-function of a home tile, shown in ChildModuleWindow and passed on as the
     * "CHILD_MODULE" extra. It is a UserForm.Module: describe is the string resource of its name
     * and icon its drawable.
     */
    public static class ChildModule extends UserForm.Module {

        public ChildModule(int describe, int icon) {
            super(describe, icon);
        }
    }
}
