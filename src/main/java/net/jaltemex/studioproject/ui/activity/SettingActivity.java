package net.jaltemex.studioproject.ui.activity;

import net.jaltemex.studioproject.common.BaseGraph;

public class SettingActivity extends BaseGraph {
}
