package net.jaltemex.studioproject.ui.activity.photography;

import net.jaltemex.studioproject.common.BaseGraph;

public class ForeEndManageActivity extends BaseGraph {
}
