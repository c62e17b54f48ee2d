package net.jaltemex.studioproject.ui.activity.process;

import net.jaltemex.studioproject.common.BaseGraph;

public class ProcessActivity extends BaseGraph {
}
