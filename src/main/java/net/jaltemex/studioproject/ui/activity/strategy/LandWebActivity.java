package net.jaltemex.studioproject.ui.activity.strategy;

import net.jaltemex.studioproject.common.BaseGraph;

public class LandWebActivity extends BaseGraph {
}
