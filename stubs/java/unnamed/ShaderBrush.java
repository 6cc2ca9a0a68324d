// Stand-in for Compose ShaderBrush: a brush drawing through a shader.
package unnamed;

public abstract class ShaderBrush extends Brush {
    public abstract Object createShader(long size);

    @Override
    public void applyTo(float alpha, long size, PaintHandle p) {
        p.setShader(createShader(size));
        p.setAlpha(alpha);
    }
}
