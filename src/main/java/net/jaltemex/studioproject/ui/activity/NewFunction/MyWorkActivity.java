package net.jaltemex.studioproject.ui.activity.NewFunction;

import net.jaltemex.studioproject.common.BaseGraph;

public class MyWorkActivity extends BaseGraph {
}
