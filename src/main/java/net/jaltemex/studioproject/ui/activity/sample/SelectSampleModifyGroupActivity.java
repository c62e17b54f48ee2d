package net.jaltemex.studioproject.ui.activity.sample;

import net.jaltemex.studioproject.common.BaseGraph;

public class SelectSampleModifyGroupActivity extends BaseGraph {
}
