// Stand-in for Minecraft 1.20.1's Particle: a client particle that ages and dies at its max age; the stand-in does not render or move it.
package net.minecraft;

public abstract class class_703 {
  protected double field_3852;
  protected double field_3869;
  protected double field_3850;
  protected float field_3861 = 1.0F;
  protected float field_3842 = 1.0F;
  protected float field_3859 = 1.0F;
  protected float field_3841 = 1.0F;
  protected float field_28786 = 0.98F;
  protected int field_3866;
  protected int field_3847;
  protected boolean field_3843;
  protected boolean field_3862;

  protected class_703(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
    // Kept as given; Minecraft's constructor randomises and rescales this velocity.
    field_3852 = velocityX;
    field_3869 = velocityY;
    field_3850 = velocityZ;
    field_3847 = (int) (4.0F / ((float) Math.random() * 0.9F + 0.1F));
  }

  public void method_3070() {
    if (field_3866++ >= field_3847) {
      field_3843 = true;
    }
  }

  public boolean method_3086() { return !field_3843; }

  public int method_3082() { return field_3847; }

  public abstract class_3999 method_18122();
}
