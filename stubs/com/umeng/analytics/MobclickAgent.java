package com.umeng.analytics;

/** Stand-in for Umeng's analytics agent: its scenario types. */
public class MobclickAgent {

    public enum EScenarioType { E_DUM_GAME }
}
